package app.hashtag;

/**
 * Marks the screen that hosts a hashtag sub-category list; a tap on an entry opens that screen's
 * details page (ClickHandler kind 3).
 */
public interface HashTagSubListener {
}
