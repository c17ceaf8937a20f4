/*
 * Base view-type keys for header and footer rows.
 */
package com.cyvirel.quick.ui.adapter;

public interface ItemType {

  //头:从100万开始
  int ITEM_TYPE_HEADER = 1000000;
  //尾部:从200万开始
  int ITEM_TYPE_FOOTER = ITEM_TYPE_HEADER + 1000000;
}
