/*
 * Contract for a forward-traversable list node holding one Element; T is the concrete node type,
 * so methods take and return that type.
 */
package com.cyvirel.quick.base_library.struct;

import java.util.List;

public interface NodeWrap<D extends Element,T extends NodeWrap> {
    boolean addNode(T node);
    T removeNode(T node);
    boolean hasElement();
    D getElement();
    T setElement(D element);
    boolean hasNext();
    T getNext();
    List<D> getElementlist();
    int size();
}
