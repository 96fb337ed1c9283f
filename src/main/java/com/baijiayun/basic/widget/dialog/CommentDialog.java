package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.MyRatingBar;

/**
 * Bottom sheet for a review: a star score (5 at start), a text field and a submit button. Submit
 * reports the text and the score; the listener checks them and dismisses the sheet when it wants.
 */
public class CommentDialog extends BaseBottomDialog {

    private final MyRatingBar ratingBar;
    private final EditText commentEt;
    private CommentCommitListener commentCommitListener;

    public CommentDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_widget_dialog_comment);
        ratingBar = (MyRatingBar) findViewById(R.id.basic_widget_comment_star);
        commentEt = (EditText) findViewById(R.id.basic_widget_comment_edit);
        findViewById(R.id.basic_widget_comment_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentCommitListener != null) {
                    commentCommitListener.commentCommit(commentEt.getText().toString().trim(), (int) ratingBar.getStar());
                }
            }
        });
    }

    public CommentDialog setCommentCommitListener(CommentCommitListener commentCommitListener) {
        this.commentCommitListener = commentCommitListener;
        return this;
    }

    public interface CommentCommitListener {
        void commentCommit(String comment, int star);
    }
}
