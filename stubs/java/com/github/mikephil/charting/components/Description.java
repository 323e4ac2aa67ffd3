// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * Keeps no text, unlike the library, which holds a label to draw in a corner.
 */
public class Description extends ComponentBase {
}
