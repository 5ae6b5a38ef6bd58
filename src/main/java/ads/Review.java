/*
 * Holder for review text, star count and company name; company has no accessor here, so it stays
 * null and toString prints it that way, while stars default to 0.
 */
package ads;

public class Review {
	
	private String review;
	private int numberOfStars;
	private String company;

    public void setReview(String review) {
        this.review = review;
    }

    @Override
    public String toString() {
        return "Review [review=" + review + ", numberOfStars=" + numberOfStars + ", company=" + company + "]";
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
    }

    public String getReview() {
        return review;
    }

}
