/*
 * Backs the drawer's ListView. getView inflates or reuses a row, fills it from the ItemMenu at
 * that position, and paints it with the selected colour when the row's url matches selectedUrl.
 * setFullMenu swaps the whole list and refreshes the rows. setSelectedByTag only stores the url,
 * so the highlight appears on the next getView.
 */
package com.mileria.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.mileria.dao.ItemMenu;

import java.util.List;

/**
 * The drawer's entries, an icon and a title each; the entry whose url was selected is highlighted.
 */
public class MenuAdapter extends BaseAdapter {

	private final Context context;
	private List<ItemMenu> items;
	/**
	 * Compared with each row's url in getView; while it is null no row is highlighted, because
	 * equals(null) is false.
	 */
	private String selectedUrl;

	public MenuAdapter(Context context, List<ItemMenu> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	public ItemMenu getItemAtPosition(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever setFullMenu changes the list.
		return position;
	}

	public ItemMenu getItemMenu(String url) {
		for (ItemMenu item : items) {
			// Returns the first entry with that url, or null if none has it; every item url must
			// be non-null, or the equals call throws.
			if (item.getUrl().equals(url)) return item;
		}
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when the ListView offers one; inflating with attachToRoot false
		// applies the parent's layout params without adding the row to the parent.
		View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
		ItemMenu item = items.get(position);
		((ImageView) view.findViewById(R.id.icon)).setImageResource(item.getDrawable());
		((TextView) view.findViewById(R.id.menuText)).setText(item.getTitre());
		view.setBackgroundColor(item.getUrl().equals(selectedUrl) ? context.getResources().getColor(R.color.menu_selected) : Color.TRANSPARENT);
		return view;
	}

	public void setFullMenu(List<ItemMenu> fullMenu) {
		items = fullMenu;
		notifyDataSetChanged();
	}

	public void setSelectedByTag(String url) {
		selectedUrl = url;
	}
}
