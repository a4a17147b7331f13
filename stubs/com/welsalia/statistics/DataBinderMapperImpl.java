// Stand-in for the maker's statistics module's mapper (a module that is not served here): it owns no
// layouts here.
package com.welsalia.statistics;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
