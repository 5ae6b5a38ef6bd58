/*
 * Read-only bean for one contact list entry: a title, description, phone number, rating, type and
 * image color, read through getters.
 */
package ads;

/**
 * A list contact item's basic bean
 */
public class ContactListItem {

	private int rating;
	private String phoneNumber;

	@Override
	public String toString() {
		// The label and field order here appear only in this debug text.
		return "ABListItem{" +
				"title='" + title + '\'' +
		    	", description='" + description + '\'' +
		    	", rating=" + rating +
		    	", phoneNumber='" + phoneNumber + '\'' +
		    	", type=" + type +
		    	", imageColor=" + imageColor +
		    	'}';
	}

	private int type;
	private int imageColor;
	private String title;
	private String description;

	public String getDescription() {
		return description;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public int getRating() {
		return rating;
	}

	public int getImageColor() {
		return imageColor;
	}

}
