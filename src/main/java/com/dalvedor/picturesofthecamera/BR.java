package com.dalvedor.picturesofthecamera;

/**
 * Ids of the binding variables, as the mappers and bindings number them.
 */
public class BR {
  /**
   * 0 stands for every variable at once; the named ids are numbered alphabetically from 1.
   */
  public static final int _all = 0;
  public static final int imgRs = 1;
  public static final int item = 2;
  public static final int loadMoreState = 3;
  public static final int onClickBack = 4;
  public static final int onClickCancel = 5;
  public static final int onClickClose = 6;
  public static final int onClickConfirm = 7;
  public static final int onClickJump = 8;
  public static final int onItemClick = 9;
  public static final int onItemClickListener = 10;
  public static final int page = 11;
  public static final int position = 12;
  public static final int selectedItem = 13;
  public static final int title = 14;
  public static final int url = 15;
  public static final int viewModel = 16;
  public static final int vm = 17;
}
