package fast.livecricketscores.hdstream.sports.model;

/**
 * One slider banner: a drawable resource id.
 */
public class Uploadmodel {
    private final int image;

    public Uploadmodel(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
