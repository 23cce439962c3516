/*
 * Adapts a list of SearchFundBean to a ListView. Count and items come straight from the list it
 * was given, and each row's id is its position. getView fills a recycled or newly inflated row and
 * wires a tap on it to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchFundData;

import java.util.List;

/** The funds holding a searched stock, one row each (name, type, share), in a list view. */
public class FundSearchAdapter extends BaseAdapter {
    private final Context context;
    private final List<SearchFundData.SearchFundBean> funds;
    private final OnFundClickListener listener;

    public interface OnFundClickListener {
        void onItemClick(SearchFundData.SearchFundBean bean);
    }

    public FundSearchAdapter(Context context, List<SearchFundData.SearchFundBean> funds, OnFundClickListener listener) {
        this.context = context;
        this.funds = funds;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return funds.size();
    }

    @Override
    public SearchFundData.SearchFundBean getItem(int position) {
        return funds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses the recycled row when one is given. Inflating with attachToRoot false lets the
        // list attach the row itself, while the parent still supplies its layout params.
        View row = view != null ? view : LayoutInflater.from(context).inflate(R.layout.item_search_fund, parent, false);
        SearchFundData.SearchFundBean bean = funds.get(position);
        ((TextView) row.findViewById(R.id.tv_name)).setText(bean.fundName);
        ((TextView) row.findViewById(R.id.tv_type)).setText(bean.fundTypeStr);
        ((TextView) row.findViewById(R.id.tv_percent)).setText(bean.percent + "%");
        // The click listener is replaced on every bind, so a recycled row reports the bean now at
        // its position.
        row.setOnClickListener(v -> listener.onItemClick(bean));
        return row;
    }
}
