/*
 * Callback interface that receives an item's position when it changes or is selected.
 */
package app.support;

public interface IndexedChangeListener {

    void onItemChanged(int position);

    void onItemSelected(int position);
}
