/*
 * Walks a JsonView tree depth first, calling the action on each node before its children, and
 * replaces each node's children with only those the predicate accepts. Children are filtered
 * before the recursion, so a rejected child and its whole subtree are never visited.
 */
package app.crop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import app.text.segment.NodePredicate;

import app.forms.JsonView;

public final class TreeFilter {
  public static void applyFilteredTree(JsonView node,
      NodePredicate predicate, BitmapCropAction iterateFun) {
    iterateFun.invoke(node);

    Iterable c = node.children;
    List children;
    if (c != null) {
      ArrayList filtered = new ArrayList<>();
      children = filtered;
      for (Object child : c) {
        if ((Boolean) predicate.invoke(child)) {
          filtered.add(child);
        }
      }
    } else {
      children = null;
    }

    // A node whose children were null leaves with an empty list, so after the walk no visited node
    // keeps a null children field.
    if (children == null) children = EmptyList.INSTANCE;

    Iterator iterator = children.iterator();

    while (iterator.hasNext()) {
      JsonView el = (JsonView) iterator.next();
      applyFilteredTree(el, predicate, iterateFun);
    }

    node.children = children;
  }
}
