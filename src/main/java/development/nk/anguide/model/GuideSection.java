package development.nk.anguide.model;

import java.util.ArrayList;

/**
 * One group of the expandable category list: a title, a summary line and its GuideEntry items.
 */
public class GuideSection {

	private String title;
	private String summary;
	/**
	 * Raw list, empty at start. getItems returns this same list, not a copy, and setItems accepts
	 * null.
	 */
	private ArrayList items = new ArrayList();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public ArrayList getItems() {
		return items;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}
}
