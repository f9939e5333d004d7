/*
 * Plain holder of four strings passed to the constructor in the order author, date, content,
 * rating. All four are strings, so swapping two arguments still compiles and goes unnoticed.
 */
package org.belbelor.vidaar.ViewModels;

/**
 * One product comment: author, date, text and the score the author gave.
 */
public class CardComment {
    String author;
    String date;
    String content;
    String rating;

    public CardComment(String author, String date, String content, String rating) {
        this.author = author;
        this.date = date;
        this.content = content;
        this.rating = rating;
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getRating() {
        return rating;
    }
}
