// Stand-in for haibison's lockpattern library (not served): a 3x3 pattern view that the user
// draws on by touch; it reports the cells drawn and can show a pattern as wrong.
package haibison.android.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LockPatternView extends View {
    public static final class Cell {
        private static final Cell[] CELLS = new Cell[9];

        static {
            for (int i = 0; i < 9; i++) CELLS[i] = new Cell(i / 3, i % 3);
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Arguments are not range-checked here: the library throws IllegalArgumentException, while
         * this stub turns (0, 4) into the cell at row 1, column 1 and throws
         * ArrayIndexOutOfBoundsException for an index outside 0 to 8.
         */
        public static Cell of(int row, int column) {
            return CELLS[row * 3 + column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public int getId() {
            return row * 3 + column;
        }
    }

    /**
     * The library also has an Animate mode.
     */
    public enum DisplayMode { Correct, Wrong }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.Correct;
    private OnPatternListener listener;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public List<Cell> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        invalidate();
        if (listener != null) listener.onPatternCleared();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float center(int index) {
        return (index + 0.5f) * cellSize();
    }

    /**
     * Only the cell under the finger is added; the library also adds a skipped cell lying between
     * two hit ones, such as the centre between opposite corners.
     */
    private void hit(float x, float y) {
        float size = cellSize();
        int column = (int) (x / size);
        int row = (int) (y / size);
        if (row < 0 || row > 2 || column < 0 || column > 2 || Math.hypot(x - center(column), y - center(row)) > size * 0.35f) return;
        Cell cell = Cell.of(row, column);
        if (pattern.contains(cell)) return;
        pattern.add(cell);
        if (listener != null) listener.onPatternCellAdded(getPattern());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                displayMode = DisplayMode.Correct;
                drawing = true;
                if (listener != null) listener.onPatternStart();
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                hit(touchX, touchY);
                break;
            // Cancel counts as a release here and reports the pattern as detected; the library
            // clears it and calls onPatternCleared instead.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!pattern.isEmpty() && listener != null) listener.onPatternDetected(getPattern());
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int color = displayMode == DisplayMode.Wrong ? 0xFFED4E39 : 0xFF3F7FE0;
        for (int i = 0; i < pattern.size(); i++) {
            Cell cell = pattern.get(i);
            float x = center(cell.getColumn());
            float y = center(cell.getRow());
            paint.setColor(color);
            if (i + 1 < pattern.size()) {
                Cell next = pattern.get(i + 1);
                canvas.drawLine(x, y, center(next.getColumn()), center(next.getRow()), paint);
            } else if (drawing) {
                canvas.drawLine(x, y, touchX, touchY, paint);
            }
        }
        for (int i = 0; i < 9; i++) {
            Cell cell = Cell.CELLS[i];
            paint.setColor(pattern.contains(cell) ? color : 0xFFD8DEE7);
            canvas.drawCircle(center(cell.getColumn()), center(cell.getRow()), size * 0.15f, paint);
        }
    }
}
