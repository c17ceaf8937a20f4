/*
 * Keeps a singly linked chain of nodes, each holding one element, with static helpers that build,
 * append to and prune the chain and instance methods that link, unlink, count and list nodes. A
 * chain whose head has no element stands for an empty list: create() makes such a head, and the
 * add helpers fill it before linking new nodes after the tail. Setting an element also points the
 * element back at its node through setWrapNode. The add helpers mostly return a tail node rather
 * than the head, while the remove helpers return the head, so callers should keep their own
 * reference to the head after appending.
 */
package com.cyvirel.quick.base_library.struct;

import com.cyvirel.quick.base_library.exception.runtime.IllegalParamException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单向链表节点包装类
 * 暂时只提供添加、删除 Next 节点的功能
 */
public class SingleListNodeWrap<D extends Element>
        implements NodeWrap<D, SingleListNodeWrap<D>>, Serializable {

    /**
     * 获取一个空链表
     */
    public static <D extends Element> SingleListNodeWrap<D> create() {
        return new SingleListNodeWrap<>();
    }

    /**
     * 往链表中添加数据(向尾部添加)
     *
     * @param e        如果传入Null 则不添加
     */
    public static <D extends Element> SingleListNodeWrap<D> addElement
    (SingleListNodeWrap<D> nodeWrap, D e) {
        // A null list starts from a fresh empty head, which is what gets returned when e is null.
        if (nodeWrap == null) nodeWrap = create();
        if (e != null) {
            // An empty head is filled in place rather than followed by a new node, so the first
            // element never leaves an empty node in front of it.
            if (nodeWrap.hasElement() == false) {
                nodeWrap.setElement(e);
            } else {
                // Walks from the given node to the last one, so passing a tail node keeps this
                // walk short.
                SingleListNodeWrap up = nodeWrap;
                while (up.hasNext()) {
                    up = up.getNext();
                }
                SingleListNodeWrap next = new SingleListNodeWrap();
                next.setElement(e);
                up.addNode(next);
                // Returns the new tail, not the head: for a head holding a, adding b returns the
                // node holding b.
                nodeWrap = next;
            }
        }
        return nodeWrap;
    }

    /**
     * 往链表中添加数据(向尾部添加,并过滤不想要的数据)
     *
     * @param e        如果传入Null 则不添加
     * @param filter   过滤器
     */
    public static <D extends Element> SingleListNodeWrap<D> addElement
    (SingleListNodeWrap<D> nodeWrap, D e, Filter<D> filter) {
        // The filter is checked before anything else, so a null filter throws even when e is null.
        if (filter == null)
            throw new IllegalParamException("Method:SingleListNodeWrap.addElement(xxx)--->" +
                    "param filter must not be null");
        if (nodeWrap == null) nodeWrap = create();
        // Rejected or null elements leave the chain unchanged and return the node passed in, or
        // the new empty head.
        if (e != null && filter.checkElement(e)) {
            return addElement(nodeWrap, e);
        }
        return nodeWrap;
    }

    /**
     * 往链表中添加一个集合的数据
     *
     * @param elements 这里处理了 Null 数据
     */
    public static <D extends Element> SingleListNodeWrap<D> addElement
    (SingleListNodeWrap<D> nodeWrap, List<D> elements) {
        if (nodeWrap == null) nodeWrap = create();
        if (elements == null || elements.size() == 0) return nodeWrap;
        // index counts how many list entries were used up while filling an empty head, and the
        // append loop below starts after them.
        int index = 0;
        if (nodeWrap.hasElement() == false) {
            for (D e : elements) {
                index++;
                if (e != null) {
                    nodeWrap.setElement(e);
                    break;
                }
            }
            // Both an all-null list and a list whose first non-null entry is its last one end
            // here, with index equal to the size. For [null, a, b] on an empty head, a fills the
            // head, index becomes 2, and only b is appended.
            if (elements.size() == index) return nodeWrap;
        }
        //将其挂到这个nodeWrap的最后面去
        SingleListNodeWrap upse = nodeWrap;
        //去到尾节点
        while (upse.hasNext()) {
            upse = upse.getNext();
        }
        // Null entries are skipped; each kept entry gets its own node linked after the current
        // tail, which then becomes the tail.
        for (int i = index; i < elements.size(); i++) {
            D e = elements.get(i);
            if (e != null) {
                SingleListNodeWrap listNodeWrap = new SingleListNodeWrap();
                listNodeWrap.setElement(e);
                upse.addNode(listNodeWrap);
                upse = listNodeWrap;
            }
        }
        // Returns the last appended node, or the existing tail when nothing was appended.
        return upse;
    }

    /**
     * 往链表中添加一个集合的数据，并过滤数据
     *
     * @param elements 这里处理了 Null 数据
     * @param filter   过滤器
     */
    public static <D extends Element> SingleListNodeWrap<D> addElement
    (SingleListNodeWrap<D> nodeWrap, List<D> elements, Filter<D> filter) {
        if (filter == null)
            throw new IllegalParamException("Method:SingleListNodeWrap.addElement(xxxx)--->" +
                    "param filter must not be null");
        if (nodeWrap == null) nodeWrap = create();
        if (elements == null || elements.size() == 0) return nodeWrap;
        int index = 0;
        if (nodeWrap.hasElement() == false) {
            for (D e : elements) {
                index++;
                // Works like the unfiltered list variant, except that an entry must be non-null
                // and pass the filter both to fill the head and to be appended.
                if (e != null && filter.checkElement(e)) {
                    nodeWrap.setElement(e);
                    break;
                }
            }
            if (elements.size() == index) return nodeWrap;
        }
        //将其挂到这个nodeWrap的最后面去
        SingleListNodeWrap upse = nodeWrap;
        //去到尾节点
        while (upse.hasNext()) {
            upse = upse.getNext();
        }
        for (int i = index; i < elements.size(); i++) {
            D e = elements.get(i);
            if (e != null && filter.checkElement(e)) {
                SingleListNodeWrap listNodeWrap = new SingleListNodeWrap();
                listNodeWrap.setElement(e);
                upse.addNode(listNodeWrap);
                upse = listNodeWrap;
            }
        }
        return upse;
    }

    /**
     * 从链表中删除指定数据项(如果链表中有多个相同的数据项，则全部删除)
     *
     * @param e    如果传入空则不删除
     * @return 删除后链表头节点
     */
    public static <D extends Element> SingleListNodeWrap<D> removeElement
    (SingleListNodeWrap<D> node, D e) {
        // A null chain yields a fresh empty head; an empty head or a null e returns the node
        // unchanged.
        if (node == null) {
            node = create();
        } else if (node.hasElement() == true && e != null) {
            //遍历找到为 e 的节点并删除之
            SingleListNodeWrap up = null;
            SingleListNodeWrap headNode = node;
            SingleListNodeWrap nd = headNode;
            do {
                // Matches by reference through contains, so an equal but distinct element is kept;
                // every matching node is unlinked, not just the first.
                if (nd.contains(e)) {
                    // Removing the head moves headNode to the next node while up stays null, so a
                    // run of matching nodes at the front is removed in full.
                    if (up == null) {
                        headNode = nd.getNext();
                        // Clearing the removed node's link detaches it, so it no longer reaches
                        // the remaining nodes.
                        nd.mNext = null;
                        nd = headNode;
                    } else {
                        up.mNext = nd.mNext;
                        nd.mNext = null;
                        // up is not advanced after a removal, so the next node is tested against
                        // the same predecessor.
                        nd = up.getNext();
                    }
                } else {
                    up = nd;
                    nd = nd.getNext();
                }
            } while (nd != null);
            // When every node was removed, a fresh empty head is returned instead of null.
            // Example: for a→b→a, removing a returns the node holding b.
            node = headNode == null ? create() : headNode;
        }
        return node;
    }

    /**
     * 从链表中删除不符合过滤器要求的数据项(如果链表中有多个不符合条件的数据，则全部删除)
     *
     * @param filter 用于检查数据元素是否符合要求
     * @return 删除后链表头节点
     */
    public static <D extends Element> SingleListNodeWrap<D> removeElement
    (SingleListNodeWrap<D> node, Filter<D> filter) {
        if (filter == null)
            throw new IllegalParamException("Method:SingleListNodeWrap.removeElement(xxxx)-->" +
                    "param filter must not be null");
        if (node == null) {
            node = create();
        } else if (node.hasElement() == true) {
            //遍历找到不符合过滤器的节点并删除之
            SingleListNodeWrap up = null;
            SingleListNodeWrap headNode = node;
            SingleListNodeWrap nd = headNode;
            do {
                // Drops the nodes whose element fails the filter, using the same unlinking steps
                // as the element variant above.
                if (filter.checkElement((D) nd.mElement) == false) {
                    if (up == null) {
                        headNode = nd.getNext();
                        nd.mNext = null;
                        nd = headNode;
                    } else {
                        up.mNext = nd.mNext;
                        nd.mNext = null;
                        nd = up.getNext();
                    }
                } else {
                    up = nd;
                    nd = nd.getNext();
                }
            } while (nd != null);
            node = headNode == null ? create() : headNode;
        }
        return node;
    }

    /**
     * Null marks an empty node, which hasElement, size and the add helpers test for.
     */
    private D mElement;
    /**
     * Next node in the chain, or null at the tail.
     */
    private SingleListNodeWrap<D> mNext;

    /**
     * Private, so chains start from create() or the static helpers.
     */
    private SingleListNodeWrap() {
    }

    /**
     * Attaches item, together with any nodes already after it, behind the last node reachable from
     * this one; a null or empty item is refused and false is returned.
     */
    @Override
    public boolean addNode(SingleListNodeWrap<D> item) {
        boolean isSuccess = false;
        if (item != null && item.hasElement() == true) {
            isSuccess = true;
            SingleListNodeWrap nd = this;
            while (nd.hasNext()) {
                nd = nd.getNext();
            }
            nd.mNext = item;
        }
        return isSuccess;
    }

    /**
     * Unlinks item by reference and returns the head. When item is this node, the head becomes its
     * next node, so a one-node chain gives null.
     */
    @Override
    public SingleListNodeWrap<D> removeNode(SingleListNodeWrap<D> item) {
        //将 item 从链表中移除
        SingleListNodeWrap headNode = this;
        if (item != null && item.hasElement() == true) {
            SingleListNodeWrap up = null;
            SingleListNodeWrap nd = headNode;
            do {
                if (nd == item) {
                    if (up == null) {
                        headNode = nd.getNext();
                        nd.mNext = null;
                        nd = headNode;
                    } else {
                        up.mNext = nd.mNext;
                        nd.mNext = null;
                        nd = up.getNext();
                    }
                } else {
                    up = nd;
                    nd = nd.getNext();
                }
            } while (nd != null);
        }
        return headNode;
    }

    @Override
    public boolean hasElement() {
        return mElement != null;
    }

    /**
     * 判断当前节点的数据是否就是 item
     */
    private boolean contains(D item) {
        // Compares by identity, not equals.
        return mElement != null && mElement == item;
    }

    @Override
    public D getElement() {
        return mElement;
    }

    /**
     * The element must be non-null because setWrapNode is called on it, which records this node
     * inside the element.
     */
    @Override
    public SingleListNodeWrap<D> setElement(D element) {
        mElement = element;
        mElement.setWrapNode(this);
        return this;
    }

    @Override
    public boolean hasNext() {
        return mNext != null;
    }

    @Override
    public SingleListNodeWrap<D> getNext() {
        return mNext;
    }

    /**
     * Collects elements from this node to the tail. An empty node contributes null, so an empty
     * head gives a one-entry list holding null.
     */
    @Override
    public List<D> getElementlist() {
        List<D> list = new ArrayList<>();
        SingleListNodeWrap up = this;
        do {
            list.add((D) up.getElement());
            // Stops if a node links to itself, which would otherwise loop forever.
            if (up == up.mNext) {
                break;
            }
            up = up.mNext;
        } while (up != null);
        return list;
    }

    /**
     * Counts nodes from this one to the tail and returns 0 when this node is empty. Later nodes
     * are counted whether or not they hold an element.
     */
    @Override
    public int size() {
        int size = 0;
        SingleListNodeWrap up = this;
        if (up.hasElement()) {
            do {
                size++;
                if (up == up.mNext) {
                    break;
                }
                up = up.mNext;
            } while (up != null);
        }
        return size;
    }
}
