package ads.internal.client;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Orders max ad content ratings: none (null) below unspecified (""), then G, PG, T, MA. */
public final class AdRatingComparator implements Comparator<String> {
    public static final AdRatingComparator INSTANCE = new AdRatingComparator();
    private static final List<String> RATINGS = Arrays.asList("", "G", "PG", "T", "MA");

    @Override
    public final int compare(String first, String second) {
        return Integer.compare(RATINGS.indexOf(first), RATINGS.indexOf(second));
    }
}
