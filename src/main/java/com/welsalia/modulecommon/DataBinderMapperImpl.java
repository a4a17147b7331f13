package com.welsalia.modulecommon;

/**
 * This module has no data binding layouts: the mapper owns none.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
