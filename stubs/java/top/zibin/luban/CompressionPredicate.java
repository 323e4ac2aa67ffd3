// Stand-in for Luban 1.1.8 (top.zibin:Luban, not served; the served io.github.lucksiege:compress has a different OnCompressListener): only the members this app calls.
package top.zibin.luban;

/** Return false to pass a file through uncompressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
