/*
 * Looks up and walks Android accessibility node trees. Instances are cached per package name in a
 * map of soft references, and an instance's package name builds full view ids for id searches; the
 * remaining helpers are static. The depth-first and breadth-first searches compare only leaf
 * nodes, those with no children, and return the first leaf whose text, content description or
 * class name matches, or null. logNode and getEveryNodeText recurse through every node, logging
 * each one or collecting leaf text into a list the caller supplies.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvirel.quick.base_library.utils.java.CheckUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

public class AccessibilityNodeUtils {

    /**
     * Soft references let an unused instance be reclaimed under memory pressure, and getInstance
     * then builds a new one for that package.
     */
    private static HashMap<String, SoftReference<AccessibilityNodeUtils>> mCacheMap = new HashMap<>();


    /**
     * Returns the cached instance for packageName, creating and caching one if none is stored or
     * the stored one was reclaimed.
     */
    public static AccessibilityNodeUtils getInstance(String packageName) {
            AccessibilityNodeUtils utils = getCache(packageName);
            if (utils == null) {
                // The cache is checked again under the class lock, so two threads that both missed
                // do not each create and store an instance.
                synchronized (AccessibilityNodeUtils.class) {
                    utils = getCache(packageName);
                    if (utils == null) {
                        utils = new AccessibilityNodeUtils(packageName);
                        mCacheMap.put(packageName, new SoftReference<>(utils));
                    }
                }
            }
    return utils;
    }

    private static AccessibilityNodeUtils getCache(String packageName) {
        SoftReference<AccessibilityNodeUtils> sof = mCacheMap.get(packageName);
        // A cleared reference counts as a miss, the same as having no entry.
        return sof == null ? null : sof.get();
    }

    private String mPackageName;


    private AccessibilityNodeUtils(String packageName) {
        mPackageName = packageName;
    }

    /**
     * Searches by the full resource id built from id; a null parent gives an empty list and makes
     * no call.
     */
    @TargetApi(18)
    public List<AccessibilityNodeInfo> findById(String id, AccessibilityNodeInfo parent) {
        if (parent == null) {
            return new ArrayList<>();
        } else
            return parent.findAccessibilityNodeInfosByViewId(generateResId(id));
    }

    public List<AccessibilityNodeInfo> findByText(String text, AccessibilityNodeInfo parent) {
        if (parent == null) {
            return new ArrayList<>();
        } else
            return parent.findAccessibilityNodeInfosByText(text);
    }

    /**
     * For package a.b and id ok this returns a.b:id/ok.
     */
    public String generateResId(String id) {
        return mPackageName + ":id/" + id;
    }

    /**
     * Pre-order depth-first search: children are visited in index order, and the first matching
     * leaf ends the search. Inner nodes are never compared, and text must be non-null because
     * equals is called on it.
     */
    public static AccessibilityNodeInfo deepTraversalNode(String text, AccessibilityNodeInfo rootNode) {
        AccessibilityNodeInfo res = null;
        if (rootNode != null) {
            if (rootNode.getChildCount() == 0) {
                if (rootNode.getText() != null) {
                    if (text.equals(rootNode.getText().toString())) {
                        res = rootNode;
                    }
                }
            } else {
                for (int i = 0; i < rootNode.getChildCount(); i++) {
                    // A null child from getChild is handled by the null check at the top of the
                    // recursive call.
                    AccessibilityNodeInfo ac = deepTraversalNode(text, rootNode.getChild(i));
                    if (ac != null) {
                        res = ac;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Same walk as deepTraversalNode, but it matches a leaf's content description instead of its
     * text.
     */
    public static AccessibilityNodeInfo deepTraversalNode4Desc(String text, AccessibilityNodeInfo rootNode) {
        AccessibilityNodeInfo res = null;
        if (rootNode != null) {
            if (rootNode.getChildCount() == 0) {
                if (rootNode.getContentDescription() != null) {
                    if (text.equals(rootNode.getContentDescription().toString())) {
                        res = rootNode;
                    }
                }
            } else {
                for (int i = 0; i < rootNode.getChildCount(); i++) {
                    AccessibilityNodeInfo ac = deepTraversalNode4Desc(text, rootNode.getChild(i));
                    if (ac != null) {
                        res = ac;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Same walk, but it matches a leaf whose class name equals the fully qualified name of
     * classObj.
     */
    public static AccessibilityNodeInfo deepTtraversalNode(Class<? extends View> classObj, AccessibilityNodeInfo rootNode) {
        AccessibilityNodeInfo res = null;
        if (rootNode != null) {
            if (rootNode.getChildCount() == 0) {
                if (classObj.getName().equals(rootNode.getClassName())) {
                    res = rootNode;
                }
            } else {
                for (int i = 0; i < rootNode.getChildCount(); i++) {
                    AccessibilityNodeInfo ac = deepTtraversalNode(classObj, rootNode.getChild(i));
                    if (ac != null) {
                        res = ac;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Breadth-first search: nodes are visited level by level from a FIFO queue, so a matching leaf
     * nearer the root is found before deeper ones, unlike in the depth-first versions.
     */
    public static AccessibilityNodeInfo breadthTtraversalNode(String text, AccessibilityNodeInfo rootNode) {
        AccessibilityNodeInfo res = null;
        if (rootNode != null) {
            Queue<AccessibilityNodeInfo> mQueue = new ArrayDeque<>();
            mQueue.offer(rootNode);
            while (!mQueue.isEmpty()) {
                AccessibilityNodeInfo nodeInfo = mQueue.poll();
                if (nodeInfo.getChildCount() > 0) {
                    for (int i = 0; i < nodeInfo.getChildCount(); i++) {
                        AccessibilityNodeInfo child = nodeInfo.getChild(i);
                        // ArrayDeque rejects null, so null children must be skipped before offer.
                        if (child != null) {
                            mQueue.offer(child);
                        }
                    }
                } else {
                    // Only leaves are compared, and the break leaves the rest of the queue
                    // unvisited.
                    if (nodeInfo.getText() != null && text.equals(nodeInfo.getText().toString())) {
                        res = nodeInfo;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Breadth-first counterpart of deepTtraversalNode, matching by class name.
     */
    public static AccessibilityNodeInfo breadthTtraversalNode(Class<? extends View> classObj, AccessibilityNodeInfo rootNode) {
        AccessibilityNodeInfo res = null;
        if (rootNode != null) {
            Queue<AccessibilityNodeInfo> mQueue = new ArrayDeque<>();
            mQueue.offer(rootNode);
            while (!mQueue.isEmpty()) {
                AccessibilityNodeInfo nodeInfo = mQueue.poll();
                if (nodeInfo.getChildCount() > 0) {
                    for (int i = 0; i < nodeInfo.getChildCount(); i++) {
                        AccessibilityNodeInfo child = nodeInfo.getChild(i);
                        if (child != null) {
                            mQueue.offer(child);
                        }
                    }
                } else {
                    if (classObj.getName().equals(nodeInfo.getClassName())) {
                        res = nodeInfo;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Logs the package name, class name and checkable flag for this node, then for each descendant
     * in depth-first order.
     */
    public static void logNode(AccessibilityNodeInfo node) {
        if (node != null) {
            LogUtils.i("%s,%s,%b", node.getPackageName(), node.getClassName(), node.isCheckable());
            for (int i = 0; i < node.getChildCount(); i++) {
                logNode(node.getChild(i));
            }
        }
    }

    /**
     * Appends one string per leaf that has text or a description. For text OK and description
     * confirm the entry is OK&confirm; with only a description it is &confirm.
     */
    @TargetApi(18)
    public static void getEveryNodeText(List<String> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (accessibilityNodeInfo != null) {
            if (accessibilityNodeInfo.getChildCount() == 0) {
                StringBuilder strBuilder = new StringBuilder();
                // Values that CheckUtils.checkStrHasEmpty flags are left out of the entry.
                if (accessibilityNodeInfo.getText() != null && !CheckUtils.checkStrHasEmpty(accessibilityNodeInfo.getText().toString())) {
                    strBuilder.append(accessibilityNodeInfo.getText().toString());
                }
                if (accessibilityNodeInfo.getContentDescription() != null && !CheckUtils.checkStrHasEmpty(accessibilityNodeInfo.getContentDescription().toString())) {
                    strBuilder.append("&" + accessibilityNodeInfo.getContentDescription().toString());
                }
                // A leaf with neither part adds nothing to the list.
                if (!TextUtils.isEmpty(strBuilder.toString())) {
                    list.add(strBuilder.toString());
                }
            } else {
                for (int i = 0; i < accessibilityNodeInfo.getChildCount(); i++) {
                    getEveryNodeText(list, accessibilityNodeInfo.getChild(i));
                }
            }
        }
    }


}
