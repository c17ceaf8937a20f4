/*
 * A doubly linked list in which each node wraps one Element and the element points back at its
 * node. The list has no separate owner object. Static helpers take any node, walk to the tail or
 * head, and return a node the caller must keep: the tail after adds, the head after removals. An
 * empty list is a single node with no element, so hasElement doubles as the emptiness test.
 * addNode, removeNode and size work from whichever node they are called on.
 */
package com.cyvirel.quick.base_library.struct;

import com.cyvirel.quick.base_library.exception.runtime.IllegalParamException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoubleListNodeWrap<D extends Element> implements DoubleNodeWrap<D,DoubleListNodeWrap<D>>,Serializable{

	/**
	 * Null only in an empty placeholder node; the add helpers link only nodes holding a non-null
	 * element.
	 */
	private D mElement;
	/**
	 * Raw-typed links: mNext is null at the tail and mPrev is null at the head.
	 */
	private DoubleListNodeWrap mNext;
	private DoubleListNodeWrap mPrev;
	
	public static <D extends Element> DoubleListNodeWrap<D> create(){
		return new DoubleListNodeWrap<D>();
	}
	
	/**
	 * Appends one element and returns the new tail, not the head, so callers must keep the head
	 * themselves or rewind with getPrev. A null node becomes a new empty one. A null element
	 * changes nothing and returns the given node. An empty node is filled in place instead of
	 * gaining a neighbour.
	 */
	public static <D extends Element> DoubleListNodeWrap<D> addElement(DoubleListNodeWrap<D> node,D element){
		if (node==null) {
			node=create();
		}
		if (element!=null) {
			if (node.mElement==null) {
				node.setElement(element);
			}else {
				DoubleListNodeWrap<D> temp=node;
				// Walks to the tail first, so any node of the list may be passed.
				while(temp.mNext!=null){
					temp=temp.mNext;
				}
				DoubleListNodeWrap<D> tempNode=new DoubleListNodeWrap<>();
				tempNode.setElement(element);
				tempNode.mPrev=temp;
				temp.mNext=tempNode;
				temp=tempNode;
				node=temp;
			}
		}
		return node;
	}
	/**
	 * Same as the single-element add but skips elements the filter rejects; a null filter throws
	 * IllegalParamException before anything else.
	 */
	public static <D extends Element> DoubleListNodeWrap<D> addElement(DoubleListNodeWrap<D> node,D element,Filter<D> filter){
		if (filter==null) {
			throw new IllegalParamException("Method:" + "DoubleListNodeWrap.addElement(xxx)" + "--->param filter must not be null");
		}
		if (node==null) {
			node=create();
		}
		if (element!=null && filter.checkElement(element)) {
			node=addElement(node, element);
		}
		return node;
	}
	/**
	 * Appends every non-null entry in order and returns the tail. Example: an empty node plus [a,
	 * null, b]. The loop stores a and stops with temint 1. The tail is the node itself. Index 1 is
	 * null and skipped, b is linked, and b's node is returned.
	 */
	public static <D extends Element> DoubleListNodeWrap<D> addElement(DoubleListNodeWrap<D> node,List<D> elementList){
		if (node==null) {
			node=create();
		}
		// Counts list positions already consumed, shared by the fill loop and the append loop.
		int temint=0;
		if (elementList!=null && elementList.size()!=0) {
			if (node.mElement==null) {
				for(D element:elementList){
					temint++;
					if (element!=null) {
						node.setElement(element);
						break;
					}
				}
				// Every position was used while filling the empty node, or all entries were null,
				// so nothing is left to append.
				if (elementList.size()==temint) {
					return node;
				}
			}
			DoubleListNodeWrap<D> temp=node;
			while(temp.mNext!=null){
				temp=temp.mNext;
			}
			while(temint<elementList.size()){
				D element=elementList.get(temint);
				temint++;
				if (element!=null) {
					DoubleListNodeWrap<D> tempNode=new DoubleListNodeWrap<>();
					tempNode.setElement(element);
					tempNode.mPrev=temp;
					temp.mNext=tempNode;
					temp=tempNode;
				}
			}
			// If nothing was appended, this is still the old tail.
			node=temp;
		}
		return node;
	}
	/**
	 * Filtered list add: in both the fill step and the append step, an entry is used only when it
	 * is non-null and the filter accepts it.
	 */
	public static <D extends Element> DoubleListNodeWrap<D> addElement(DoubleListNodeWrap<D> node,List<D> elementList,Filter<D> filter){
		if (filter==null) {
			throw new IllegalParamException("Method:" + "DoubleListNodeWrap.addElement(xxx)" + "--->param filter must not be null");
		}
		if (node==null) {
			node=create();
		}
		int temint=0;
		if (elementList!=null && elementList.size()!=0) {
			if (node.mElement==null) {
				for(D element:elementList){
					temint++;
					if (element!=null && filter.checkElement(element)) {
						node.setElement(element);
						break;
					}
				}
				if (elementList.size()==temint) {
					return node;
				}
			}
			DoubleListNodeWrap<D> temp=node;
			while(temp.mNext!=null){
				temp=temp.mNext;
			}
			while(temint<elementList.size()){
				D element=elementList.get(temint);
				temint++;
				if (element!=null && filter.checkElement(element)) {
					DoubleListNodeWrap<D> tempNode=new DoubleListNodeWrap<>();
					tempNode.setElement(element);
					tempNode.mPrev=temp;
					temp.mNext=tempNode;
					temp=tempNode;
				}
			}
			node=temp;
		}
		return node;
	}

	/**
	 * Rewinds to the head, then unlinks every node whose element is the same instance (==, not
	 * equals), and returns the head of what remains. A null node gives a fresh empty node. An
	 * empty node is returned as is, and a null element just returns the head. Example: a-b-a with
	 * a removed leaves b, which is returned.
	 */
	public static <D extends Element> DoubleListNodeWrap<D> removeElement(DoubleListNodeWrap<D> node,D element){
		if (node==null) {
			node=create();
		}else if (!node.hasElement()) {
			return node;
		}else {
			DoubleListNodeWrap<D> temp=node;
			while (temp.mPrev!=null) {
				temp=temp.mPrev;
			}
			node=temp;
			if (element!=null) {
				temp=node;
				DoubleListNodeWrap<D> tempT=null;
				do {
					if (temp.contains(element)) {
						// tempT trails temp as the last kept node; while it is null the match is
						// the head, so the head moves to the next node.
						if (tempT==null) {
							node=temp.mNext;
							if (node!=null) {
								node.mPrev=null;
							}
							temp.mNext=null;
							temp=node;
						}else {
							tempT.mNext=temp.mNext;
							if (tempT.mNext!=null) {
								tempT.mNext.mPrev=tempT;
							}
							// The removed node's links are cleared so it no longer reaches the
							// list.
							temp.mNext=null;
							temp.mPrev=null;
							temp=tempT.mNext;
						}
					}else {
						tempT=temp;
						temp=temp.mNext;
					}
				} while (temp!=null);
				if (node==null) {//当前对象被移除
					// Keeps the result non-null by replacing an emptied list with a placeholder
					// node.
					node=create();
				}
			}
		}
		return node;
	}
	/**
	 * Removes every node whose element the filter rejects (checkElement returns false) and returns
	 * the head, or a new empty node if all were removed; a null filter throws
	 * IllegalParamException.
	 */
	public static <D extends Element> DoubleListNodeWrap<D> removeElement(DoubleListNodeWrap<D> node,Filter<D> filter){
		if (filter==null) {
			throw new IllegalParamException("Method:" + "DoubleListNodeWrap.removeElement(xxx)" + "--->param filter must not be null");
		}
		if (node==null) {
			node=create();
		}else if (!node.hasElement()) {
			return node;
		}else {
			DoubleListNodeWrap<D> temp=node;
			while (temp.mPrev!=null) {
				temp=temp.mPrev;
			}
			node=temp;
			temp=node;
			DoubleListNodeWrap<D> tempT=null;
			do {
				// The filter is called on each node's stored element, starting from the head.
				if (!filter.checkElement(temp.mElement)) {
					if (tempT==null) {
						node=temp.mNext;
						if (node!=null) {
							node.mPrev=null;
						}
						temp.mNext=null;
						temp=node;
					}else {
						tempT.mNext=temp.mNext;
						if (tempT.mNext!=null) {
							tempT.mNext.mPrev=tempT;
						}
						temp.mNext=null;
						temp.mPrev=null;
						temp=tempT.mNext;
					}
				}else {
					tempT=temp;
					temp=temp.mNext;
				}
			} while (temp!=null);
			if (node==null) {//当前对象被移除
				node=create();
			}
		}
		return node;
	}
	/**
	 * Private, so nodes come only from create and the static helpers.
	 */
	private DoubleListNodeWrap(){}
	private boolean contains(D element){
		// Identity comparison; an empty node never matches.
		return mElement!=null && mElement==element;
	}
	@Override
	public boolean addNode(DoubleListNodeWrap<D> node) {
		if (node!=null && node.hasElement()) {
			DoubleListNodeWrap<D> temp=this;
			while(temp.mNext!=null){
				temp=temp.mNext;
			}
			temp.mNext=node;
			node.mPrev=temp;
			return true;
		}
		return false;
	}
	@Override
	public DoubleListNodeWrap<D> removeNode(DoubleListNodeWrap<D> node){
		DoubleListNodeWrap<D> headNode=this;
		while (headNode.mPrev!=null) {
			headNode=headNode.mPrev;
		}
		if (node!=null) {
			DoubleListNodeWrap<D> temp=headNode;
			DoubleListNodeWrap<D> tempT=null;
			do {
				if (temp==node) {
					if (tempT==null) {
						headNode=temp.mNext;
						if (headNode!=null) {
							headNode.mPrev=null;
						}
						temp.mNext=null;
						temp=headNode;
					}else {
						tempT.mNext=temp.mNext;
						if (tempT.mNext!=null) {
							tempT.mNext.mPrev=tempT;
						}
						temp.mNext=null;
						temp.mPrev=null;
						temp=tempT.mNext;
					}
				}else {
					tempT=temp;
					temp=temp.mNext;
				}
			} while (temp!=null);
		}
		return headNode;
	}
	@Override
	public boolean hasElement() {
		return mElement!=null;
	}
	@Override
	public D getElement() {
		return mElement;
	}
	@Override
	public DoubleListNodeWrap<D> setElement(D element) {
		mElement=element;
		mElement.setWrapNode(this);
		return this;
	}
	@Override
	public boolean hasNext() {
		return mNext!=null;
	}
	@Override
	public DoubleListNodeWrap<D> getNext() {
		return mNext;
	}
	@Override
	public boolean hasPrev() {
		return mPrev!=null;
	}
	@Override
	public DoubleListNodeWrap<D> getPrev() {
		return mPrev;
	}
	@Override
	public List<D> getElementlist() {
		List<D> list=new ArrayList<>();
		DoubleListNodeWrap<D> node=this;
		do {
			list.add(node.getElement());
			if (node==node.mNext) {
				return list;
			}
			 node=node.mNext;
		}while (node!=null);
		return list;
	}
	@Override
	public int size() {
		int count=0;
		if (!hasElement()) {
			return count;
		}
		DoubleListNodeWrap<D> node=this;
		while (node.mPrev!=null) {
			node=node.mPrev;
		}
		do {
			count++;
			if (node==node.mNext) {
				return count;
			}
			 node=node.mNext;
		}while (node!=null);
		return count;
	}

}
