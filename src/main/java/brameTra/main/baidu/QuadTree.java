/*
 * Stores items by their point in a rectangle. Each item goes into the leaf that covers its point.
 * A leaf holding more than 50 items splits into four equal quadrants and moves its items into
 * them, unless it is already at depth 40. A search visits only nodes whose bounds meet the query,
 * takes whole leaves that lie fully inside it, and tests each point in the others. The tree does
 * no locking of its own.
 */
package brameTra.main.baidu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Simple Quadtree for accessing points in a given range.
 *
 */
public class QuadTree<T extends QuadTree.QuadTreeItem> {
    /**
     * A leaf splits when an insert brings it to 51 items.
     */
    private static final int MAX_ELEMENTS = 50;

    /**
     * Leaves at this depth grow without limit, so many items at the same point cannot cause
     * endless splitting.
     */
    private static final int MAX_DEPTH = 40;
    private final Bounds bounds;
    /**
     * Null while the node is a leaf; once set, items is null and all items live in the children.
     */
    private List<QuadTree<T>> children = null;
    private List<T> items;
    private final int depth;

    public QuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY));
    }

    private QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /**
     * Routes by centre: y below centerY goes to children 0 or 1, x below centerX to the left one
     * of each pair. A point exactly on a centre line goes to the higher index; with bounds 0 to 1,
     * the point (0.5, 0.2) goes to child 1.
     */
    private void insert(double x, double y, T item) {
        if (this.children != null) {
            if (y < this.bounds.centerY) {
                if (x < this.bounds.centerX) {
                    this.children.get(0).insert(x, y, item);
                } else {
                    this.children.get(1).insert(x, y, item);
                }
            } else {
                if (x < this.bounds.centerX) {
                    this.children.get(2).insert(x, y, item);
                } else {
                    this.children.get(3).insert(x, y, item);
                }
            }
            return;
        }

        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(item);

        // The split is checked after adding, so the new item moves down together with the others.
        if (items.size() > MAX_ELEMENTS && depth < MAX_DEPTH) {
            subdivide();
        }
    }

    private void collectInBounds(Bounds bounds, Collection<T> results) {
        // Prunes whole subtrees whose area does not touch the query.
        if (!this.bounds.intersects(bounds)) {
            return;
        }

        if (this.children != null) {
            for (QuadTree<T> quad : this.children) {
                quad.collectInBounds(bounds, results);
            }
        } else if (this.items != null) {
            // When the query covers this leaf's bounds entirely, its items are added without
            // testing each point.
            if (bounds.containsBounds(this.bounds)) {
                results.addAll(this.items);
            } else {
                for (T item : this.items) {
                    if (bounds.containsPoint(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }

    private void subdivide() {
        this.children = new ArrayList<>(4);
        // Child order must match the indexes insert uses: 0 top-left, 1 top-right, 2 bottom-left,
        // 3 bottom-right, each one level deeper.
        this.children.add(new QuadTree<>(this.bounds.minX, this.bounds.centerX, this.bounds.minY, this.bounds.centerY, this.depth + 1));
        this.children.add(new QuadTree<>(this.bounds.centerX, this.bounds.maxX, this.bounds.minY, this.bounds.centerY, this.depth + 1));
        this.children.add(new QuadTree<>(this.bounds.minX, this.bounds.centerX, this.bounds.centerY, this.bounds.maxY, this.depth + 1));
        this.children.add(new QuadTree<>(this.bounds.centerX, this.bounds.maxX, this.bounds.centerY, this.bounds.maxY, this.depth + 1));

        // The old list is detached and items set to null so the node counts as internal; because
        // children is already set, insert sends each item to a child. If all of them land in one
        // quadrant, that child can split in turn.
        final List<T> _items = this.items;
        this.items = null;

        for (T item : _items) {
            MapPoint point = item.getPoint();
            insert(point.x, point.y, item);
        }
    }

    /**
     * Insert an item.
     */
    public void add2(T item) {
        MapPoint point = item.getPoint();
        // Points outside the root bounds are dropped without notice.
        if (bounds.containsPoint(point.x, point.y)) {
            insert(point.x, point.y, item);
        }
    }

    /**
     * Removes all points from the quadTree
     */
    public void clear() {
        // Removes all subtrees; a root leaf keeps its list object but empties it.
        children = null;
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Search for all items within a given bounds.
     */
    public Collection<T> search(Bounds searchBounds) {
        // A fresh list for each search; the order follows child order, depth first.
        final List<T> results = new ArrayList<>();
        collectInBounds(searchBounds, results);
        return results;
    }

    /**
     * The point is read on insert, on subdivide and on search, so it must not change while the
     * item is in the tree.
     */
    public interface QuadTreeItem {
        MapPoint getPoint();
    }
}
