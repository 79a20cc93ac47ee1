// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** A conversation found by a search and how many of its messages matched. */
public class SearchConversationResult {
    private Conversation conversation;
    private int matchCount;

    public SearchConversationResult(Conversation conversation, int matchCount) {
        this.conversation = conversation;
        this.matchCount = matchCount;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getMatchCount() {
        return matchCount;
    }
}
