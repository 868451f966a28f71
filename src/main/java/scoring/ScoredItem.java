package scoring;

/** An entry ranked by its score; KindComparator orders these by descending score. */
public final class ScoredItem {
    public Float score;
}
