/*
 * Lets a node record itself on its element; DoubleListNodeWrap.setElement calls setWrapNode.
 */
package com.cyvirel.quick.base_library.struct;

/**
 * 所有位于链表的节点都应该有一个对应的封装节点，用做链表的封装
 */
public interface Element<D extends NodeWrap> {
	D getWrapNode();
	void setWrapNode(D node);
}
