package com.mileria.dao;

/**
 * A drawer entry: its title, the url of the screen it opens and its icon. An entry that opens
 * outside the app would carry its store package; none here does.
 */
public class ItemMenu {

	private final String titre;
	private final String url;
	private final int drawable;
	/**
	 * Never assigned in this class, so getStore returns null for every entry.
	 */
	private String store;

	public ItemMenu(String titre, String url, int drawable) {
		this.titre = titre;
		this.url = url;
		this.drawable = drawable;
	}

	public int getDrawable() {
		return drawable;
	}

	public String getStore() {
		return store;
	}

	public String getTitre() {
		return titre;
	}

	public String getUrl() {
		return url;
	}
}
