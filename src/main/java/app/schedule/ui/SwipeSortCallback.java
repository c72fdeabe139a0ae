/*
 * Drives drag and swipe on SchedulingActivity's user list through ItemTouchHelper. A long-press
 * drag reorders act.users and reports the move to userAdapter. A swipe hands the row's position to
 * SchedulingActivity.assignShift and then rebinds that row.
 */
package app.schedule.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.fragment.lilv.SchedulingActivity;

/**
 * 拖拽排序 / 滑动处理
 */
public final class SwipeSortCallback extends ItemTouchHelper.SimpleCallback {
	public final SchedulingActivity activity;

    public SwipeSortCallback(SchedulingActivity activity) {
		// The people list is horizontal: drag directions are START/END and swipe directions UP/DOWN.
		super(ItemTouchHelper.START | ItemTouchHelper.END, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
		this.activity = activity;
	}

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder from,
                          RecyclerView.ViewHolder to) {
        int fromPos = from.getAdapterPosition();
		int toPos = to.getAdapterPosition();
        SchedulingActivity act = this.activity;

        // Adjacent swaps carry the dragged user to toPos while each user in between shifts one
        // place, which matches notifyItemMoved; dragging 1 to 3 swaps (1,2) then (2,3), so A,B,C,D
        // becomes A,C,D,B.
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                UserInfo tempUser = act.users.get(i);
                act.users.set(i, act.users.get(i + 1));

                act.users.set(i + 1, tempUser);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                UserInfo tempUser = act.users.get(i);
                act.users.set(i, act.users.get(i - 1));

                act.users.set(i - 1, tempUser);
            }
        }

        act.userAdapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        SchedulingActivity act = this.activity;
        act.assignShift(position);
        // Notifying a change rebinds the swiped row, so it comes back into view instead of staying
        // swiped out of the list.
        act.userAdapter.notifyItemChanged(position);
	}

    @Override
	public boolean isLongPressDragEnabled() { return true; }

	@Override
	public boolean isItemViewSwipeEnabled() { return true; }
}
