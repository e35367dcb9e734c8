// Stand-in for razerdp's PhotoContentsBaseAdapter (not served by any registry): only the members
// this app calls.
package razerdp.github.com.widget.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Supplies the images of a PhotoContents. */
public abstract class PhotoContentsBaseAdapter {

    private DataSetObservable observable = new DataSetObservable();

    /** convertView is the image shown at this position before, or null. */
    public abstract ImageView onCreateView(ImageView convertView, ViewGroup parent, int position);

    public abstract void onBindData(int position, ImageView convertView);

    public abstract int getCount();

    /** The PhotoContents showing this adapter rebuilds its images. */
    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
