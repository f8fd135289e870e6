/*
 * Binds a list of TimeZonify rows to rows inflated from world_clock_list, each showing the zone
 * id, its GMT text and a TextClock set to that zone. The adapter keeps the caller's list itself,
 * so removals here change the caller's list too. Tapping a row's tv_edit deletes that zone from
 * the database through TimeZoneDAO and from the list, then refreshes the rows. It also supplies
 * the swipe views SwipAdapter asks for: a padded text view on the left and an image on the right
 * whose click removes its row from the list only.
 */
package com.solletor.omes;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.solletor.omes.customText.CustomText_ultra_light;
import com.solletor.omes.swipview.SwipAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class WorldClockAdapter extends SwipAdapter {

    public List<TimeZonify> list;
    public Context context;
    public LayoutInflater layoutInflater;
    ArrayList newarray;
    /**
     * Shared by the delete listeners of all rows; it holds the row picked by the most recent tap.
     */
    TimeZonify timeZonify;

    /**
     * Holder kept in a row's tag so a recycled row can rebind its texts without looking up its
     * child views again.
     */
    static class TimeZoneObj {
        TextClock world_clock;
        TextView world_diff, tv_edit;
        CustomText_ultra_light world_id;
    }

    /**
     * The no-argument SwipAdapter constructor is used; this class keeps its own context for
     * inflating rows and for opening TimeZoneDAO.
     */
    public WorldClockAdapter(List<TimeZonify> tzlist, Context applicationContext) {

        this.context = applicationContext;
        layoutInflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = tzlist;


}

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift after a row is removed.
        return position;
    }

    @Override
    protected View generateLeftView(final int position) {

        TextView tv = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setText((CharSequence) list.get(position));
        // Padding is in pixels: 50 left and right, 100 top and bottom.
        tv.setPadding(50, 100, 50, 100);
        return tv;

    }

    @Override
    protected View generateRightView(final int position) {
        final ImageView iv = new ImageView(context);
        // Fixed size in pixels, 350 wide and 200 high.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(350, 200);
        iv.setLayoutParams(lp);

        iv.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // The position is the one captured when this view was built; only the in-memory
                // list changes, not the database.
                list.remove(position);

                notifyDataSetChanged();

            }

        });

        return iv;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        newarray = new ArrayList();

        // A new row is inflated and gets a holder and a delete listener. A recycled row only
        // rebinds its texts, zone and delete position through the stored holder.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.world_clock_list, parent, false);

            final TimeZoneObj viewHolder = new TimeZoneObj();

            viewHolder.world_id = convertView.findViewById(R.id.world_id);
            viewHolder.world_clock = convertView.findViewById(R.id.world_clock);
            viewHolder.world_diff = convertView.findViewById(R.id.world_diff);

            viewHolder.world_id.setText(list.get(position).tz_id);
            viewHolder.world_diff.setText(list.get(position).tz_gmt);

            viewHolder.tv_edit = convertView.findViewById(R.id.tv_edit);
            viewHolder.tv_edit.setTag(position);


            // TimeZone.getTimeZone returns GMT for an id it does not know, so "Asia/Tokyo" gives
            // back "Asia/Tokyo" while an unknown id gives "GMT" and the clock shows GMT.
            viewHolder.world_clock.setTimeZone(getZoneId(TimeZone.getTimeZone(list.get(position).tz_id)));

            // The listener is attached only when the row is inflated. It reads the position that
            // the row shows now from tv_edit's tag, which every bind sets.
            viewHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TimeZoneDAO timeZoneDAO = new TimeZoneDAO(context);
                    // The tag is the position this row was last bound to, not the one it had when
                    // inflated.
                    int shown = (Integer) v.getTag();

                    // If the list has shrunk since the row was bound, for example a tag of 3 with
                    // only 3 rows left, get throws and the tap is ignored.
                    try {
                        timeZonify = list.get(shown);
                    } catch (Exception err) {
                        return;
                    }

                    // The database row goes first, then the list entry; notifyDataSetChanged then
                    // rebinds the visible rows, which resets their tags to the new positions.
                    timeZoneDAO.deleteRow(timeZonify);

                    list.remove(shown);

                    notifyDataSetChanged();

                }
            });

            // The else branch reads this holder back when the row is recycled.
            convertView.setTag(viewHolder);

        } else {
            final TimeZoneObj viewHolder = (TimeZoneObj) convertView.getTag();

            viewHolder.world_id.setText(list.get(position).tz_id);
            viewHolder.world_diff.setText(list.get(position).tz_gmt);
            viewHolder.world_clock.setTimeZone(getZoneId(TimeZone.getTimeZone(list.get(position).tz_id)));
            // Without retagging, a recycled row's delete would remove the zone at its old
            // position.
            viewHolder.tv_edit.setTag(position);

        }

        return convertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * TextClock.setTimeZone takes a zone id string, so the TimeZone is turned back into its id.
     */
    private String getZoneId(TimeZone timeZone) {

        return timeZone.getID();
    }
}
