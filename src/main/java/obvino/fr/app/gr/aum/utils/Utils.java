package obvino.fr.app.gr.aum.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Static helpers.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Opacity percentage (0 to 100) as the two hex digits of an alpha channel, e.g. 50 gives "80".
     */
    public static String percentageToHexa(int pPercentage) {
        return String.format("%02X", Math.round(pPercentage * 255 / 100f));
    }

    /**
     * "#rrggbb" and "aa" give "#aarrggbb", the form Color.parseColor reads with an alpha channel.
     */
    public static String concatColorAndOpacity(String pColor, String pOpacityHex) {
        return "#" + pOpacityHex + pColor.replace("#", "");
    }

    /**
     * Lets the user pick a mail app, with the subject and body filled in. pTo may be empty.
     */
    public static void sendMail(Context pContext, String pSubject, String pBody, String pTo) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", pTo, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, pSubject);
        intent.putExtra(Intent.EXTRA_TEXT, pBody);
        pContext.startActivity(Intent.createChooser(intent, "Send mail"));
    }

    /**
     * Gives the list the height of all its rows, so it can sit inside a ScrollView.
     */
    public static void setListViewHeightBasedOnChildren(ListView pListView) {
        ListAdapter adapter = pListView.getAdapter();
        if (adapter == null) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(pListView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, pListView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = pListView.getLayoutParams();
        params.height = totalHeight + pListView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        pListView.setLayoutParams(params);
        pListView.requestLayout();
    }
}
