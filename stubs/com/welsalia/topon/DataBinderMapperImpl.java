// Stand-in for the maker's topon module's mapper (a module that is not served here): it owns no
// layouts here.
package com.welsalia.topon;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
