/*
 * List adapter that builds each row from three parallel arrays, using the title, subtitle and icon
 * at the same position. The base adapter is given titles, so the row count equals titles.length.
 * Because of this, subtitles and icons must be at least that long, or getView throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bd.com.appcloud.class4math.R;

public class ItemAdapter extends ArrayAdapter<String> {

    public final Activity activity;
    public final String[] titles;
    public final String[] subtitles;
    public final Integer[] icons;

    public ItemAdapter(Activity activity, String[] titles, String[] subtitles, Integer[] icons) {
        super(activity, R.layout.mylist, titles);
        this.activity = activity;
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated on every call, and the view argument is never reused.
        View rowView = inflater.inflate(R.layout.mylist, null, true);
        TextView txtTitle = rowView.findViewById(R.id.title);
        ImageView imageView = rowView.findViewById(R.id.icon);
        TextView txtSub = rowView.findViewById(R.id.subtitle);

        // The asset font is loaded on each call and then applied to both text views of the row.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/myFont.ttf");
        txtTitle.setTypeface(typeface);
        txtSub.setTypeface(typeface);

        txtTitle.setText(titles[position]);
        // icons holds drawable resource ids, and a null entry throws when unboxed.
        imageView.setImageResource(icons[position]);
        txtSub.setText(subtitles[position]);
        return rowView;
    }
}
