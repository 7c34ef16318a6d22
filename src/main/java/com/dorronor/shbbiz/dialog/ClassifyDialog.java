/*
 * Shows the names as rows in a RecyclerView with an adapter defined in onCreate; tapping a row
 * stores its index in chosen and redraws every row, so exactly the tapped row is orange.
 * onViewClicked passes names.get(chosen) to the listener only for confirm with a choice, and
 * closes the dialog in every case.
 */
package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;

import java.util.List;

/**
 * Picks one category from the given names; confirm hands the choice to the listener.
 */
public class ClassifyDialog extends Dialog {
    TextView tvCancle;
    TextView tvConfirm;
    RecyclerView rvList;
    private final List<String> names;
    private final OnClassifyListener listener;
    /**
     * -1 means nothing is chosen yet.
     */
    private int chosen = -1;

    public ClassifyDialog(Context context, List<String> names, OnClassifyListener listener) {
        super(context, R.style.custom_dialog2);
        this.names = names;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // setPadding takes pixels, so the gap varies with screen density.
                item.setPadding(30, 30, 30, 30);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView item = (TextView) holder.itemView;
                item.setText(names.get(position));
                // Every bind resets the selected state and the colour, since recycled views keep
                // what an earlier row set.
                item.setSelected(position == chosen);
                item.setBackgroundColor(ContextCompat.getColor(getContext(),
                        position == chosen ? R.color.orange : R.color.white));
                item.setOnClickListener(v -> {
                    // getAdapterPosition gives the row's current position at click time; the bound
                    // position may be stale by then.
                    chosen = holder.getAdapterPosition();
                    // Rebinds all rows, so the old highlight is cleared and the new one is drawn.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        });
    }

    public void onViewClicked(View view) {
        // With nothing chosen, even confirm only closes the dialog; so with an empty names list
        // the listener is never called.
        if (view.getId() == R.id.tv_confirm && chosen >= 0) {
            listener.onClassify(names.get(chosen));
        }
        dismiss();
    }

    public interface OnClassifyListener {
        void onClassify(String name);
    }
}
