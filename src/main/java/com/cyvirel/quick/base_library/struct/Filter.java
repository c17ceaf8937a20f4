package com.cyvirel.quick.base_library.struct;

/**
 * 对元素进行过滤
 */
public interface Filter<E extends Element> {
	/**
	 * 此方法如果返回false，则元素被过滤
	 */
	boolean checkElement(E element);
}
