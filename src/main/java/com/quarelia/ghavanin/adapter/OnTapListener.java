/*
 * Callback that receives the adapter position of a tapped list row.
 */
package com.quarelia.ghavanin.adapter;

public interface OnTapListener {
     void onTapView(int position);
}
