// Stand-in for the com.rainy.dialog library's mapper: its dialogs use their callers' layouts, so
// it owns none.
package com.rainy.dialog;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
