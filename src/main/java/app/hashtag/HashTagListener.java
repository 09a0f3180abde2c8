package app.hashtag;

/**
 * Marks the screen that hosts the hashtag-category list; a tap on a category opens that screen's
 * sub-category page (MultiClickListener).
 */
public interface HashTagListener {
}
