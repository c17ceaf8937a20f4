/*
 * Extends NodeWrap with backward links, so implementations can be walked toward the head.
 */
package com.cyvirel.quick.base_library.struct;

public interface DoubleNodeWrap<D extends Element,T extends DoubleNodeWrap> extends NodeWrap<D,T>{
    boolean hasPrev();
    DoubleListNodeWrap<D> getPrev();
}
