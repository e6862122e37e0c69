package development.nk.anguide.model;

/**
 * One sub-category row of the expandable category list: a title and its content.
 */
public class GuideEntry {

	/**
	 * Both fields stay null until set; the setters accept any value, null included.
	 */
	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
