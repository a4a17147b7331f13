package com.ralveza.camera;

/**
 * The camera widget's layouts use view binding only: the mapper owns none.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
