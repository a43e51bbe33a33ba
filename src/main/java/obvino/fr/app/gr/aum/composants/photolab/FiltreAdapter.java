/*
 * Shows the Filtre rows stored by Sugar in an AdapterView. The list is read once, when the adapter
 * is built. Each cell loads its filter's local image file through Picasso.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import obvino.fr.app.gr.aum.R;

/**
 * Grid adapter of the photo filters stored locally; each cell shows the filter's image file.
 */
public class FiltreAdapter extends BaseAdapter {

    private Context mContext;
    private int mLayoutRes;
    private List<Filtre> mListPhotoCollection;

    public FiltreAdapter(Context pContext, int pLayoutRes) {
        mContext = pContext;
        mLayoutRes = pLayoutRes;
        // The rows are read only here, so filters saved later, for example by
        // FiltrePhotolabApi.fetch, appear only in a new adapter.
        mListPhotoCollection = SugarRecord.find(Filtre.class, null);
    }

    public List<Filtre> getListPhotoCollection() {
        return mListPhotoCollection;
    }

    @Override
    public int getCount() {
        return mListPhotoCollection.size();
    }

    @Override
    public Object getItem(int position) {
        return mListPhotoCollection.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Only a missing one is inflated, with attachToRoot
        // false because the AdapterView adds the view itself.
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
        }
        ImageView iv = (ImageView) v.findViewById(R.id.photolab_filter_iv);
        // The image loads asynchronously from the stored absolute path. Picasso drops any earlier
        // request on a recycled ImageView when into targets it again.
        Picasso.with(mContext).load(new File(mListPhotoCollection.get(position).getLocalPath())).into(iv);
        return v;
    }
}
