package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.HomePage.FaqItem;

/**
 * One question of the home page FAQ with its answer.
 */
public class CardQuestion {
    String question;
    String answer;

    public CardQuestion(FaqItem item) {
        this.question = item.getQuestion();
        this.answer = item.getAnswer();
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
