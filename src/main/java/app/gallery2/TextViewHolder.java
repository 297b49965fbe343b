package app.gallery2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.PairHolder;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final PairHolder binding;

    public TextViewHolder(PairHolder binding) {
        // The root view is binding.first, which must be a TextView.
        super((TextView)binding.first);
        this.binding = binding;
    }    

}
