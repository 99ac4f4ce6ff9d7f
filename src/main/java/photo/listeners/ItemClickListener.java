package photo.listeners;

/**
 * Receives the adapter position of a tapped list item.
 */
public interface ItemClickListener {
    /**
     * position counts from 0 in the adapter's list.
     */
    void onItemClick(int position);
}
