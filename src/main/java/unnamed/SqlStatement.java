/*
 * Pairs an SQL string with its argument list, and turns the arguments into SQLite bindings or into
 * a plain array. normalizeBindArg is the shared step: both bindArgs and getArgsArray pass every
 * argument through it, which turns a List of Integers into a byte array. Equality compares the SQL
 * text and each argument, with byte arrays compared by content. The hash uses the SQL alone, so
 * equal statements always hash alike.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlStatement {

    /**
     * sql语句
     */
    public final String sql;

    /**
     * 查询参数
     */
    public final List<Object> bindArgs;

    /**
     * Instantiates a new SQL statement.
     *
     * @param sql      the sql
     * @param bindArgs the bind args
     */
    public SqlStatement(final String sql, final List<Object> bindArgs) {
        this.sql = sql;
        // A null list becomes an empty ArrayList, so the field is never null afterwards and equals
        // can call size on both sides. A non-null list is kept by reference, not copied.
        this.bindArgs = bindArgs == null ? new ArrayList<Object>() : bindArgs;
    }

    /**
     * Normalize bind arg.
     *
     * @param bindArg the bind arg
     * @return the object
     */
    public static Object normalizeBindArg(final Object bindArg) {
        if (bindArg == null) {
            //空对象无需转换
            return null;
        }
        // Each element is cast to Integer and cut to its low byte, so [1, 300] becomes {1, 44}. A
        // null element or an element of another type throws.
        if (bindArg instanceof List) {
            @SuppressWarnings("unchecked")
            final List<Integer> bindArgAsList = (List<Integer>) bindArg;
            final byte[] bindArgAsByteArray = new byte[bindArgAsList.size()];
            for (int i = 0; i < bindArgAsList.size(); i ++ ) {
                bindArgAsByteArray[i] = bindArgAsList.get(i).byteValue();
            }
            return bindArgAsByteArray;
        }
        return bindArg;
    }

    /**
     * Bind args.
     *
     * @param statement the statement
     */
    public void bindArgs(final SQLiteProgram statement) {
        if (bindArgs != null) {
            final int bindArgCount = bindArgs.size();
            for (int i = 0; i < bindArgCount; i ++ ) {
                final Object bindArg = normalizeBindArg(bindArgs.get(i));
                // SQLite parameter indexes start at 1, so list position 0 binds to index 1.
                final int sqliteIndex = i + 1;
                // Integer, Long and Boolean all bind as long, with Boolean bound as 1 or 0. Float,
                // Short and every other type fall through to the exception, whose message reports
                // the zero-based position i rather than the SQLite index.
                if (bindArg == null) {
                    //参数为null
                    statement.bindNull(sqliteIndex);
                } else if (bindArg instanceof byte[]) {
                    //参数是byte[]
                    statement.bindBlob(sqliteIndex, (byte[])bindArg);
                } else if (bindArg instanceof Double) {
                    //参数是Double
                    statement.bindDouble(sqliteIndex, (Double)bindArg);
                } else if (bindArg instanceof Integer) {
                    //参数是Integer
                    statement.bindLong(sqliteIndex, (Integer)bindArg);
                } else if (bindArg instanceof Long) {
                    //参数是Long
                    statement.bindLong(sqliteIndex, (Long)bindArg);
                } else if (bindArg instanceof String) {
                    //参数是String
                    statement.bindString(sqliteIndex, (String)bindArg);
                } else if (bindArg instanceof Boolean) {
                    //参数是Boolean
                    statement.bindLong(sqliteIndex, (Boolean)bindArg ? 1 : 0);
                } else {
                    //参数类型不支持
                    throw new IllegalArgumentException("Could not bind " + bindArg
                            + " from index " + i
                            +
                            ": Supported types are null, byte[], double, long, boolean and String");
                }
            }
        }
    }

    public List<Object> getBindArgs() {
        return bindArgs;
    }

    public String getSql() {
        return sql;
    }

    public Object[] getArgsArray() {
        return convertArgs(this.bindArgs);
    }

    /**
     * Builds a new array of normalized values, so List arguments appear as byte[]. A null list
     * yields an empty array.
     */
    public final Object[] convertArgs(List<Object> argsList) {
        List<Object> args = new ArrayList<>();
        if (argsList != null) {
            for (Object arg : argsList) {
                args.add(normalizeBindArg(arg));
            }
        }
        return args.toArray(new Object[]{});
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(final Object o) {
        if (o instanceof SqlStatement) {
            final SqlStatement other = (SqlStatement)o;
            if (sql != null) {
                if (!sql.equals(other.sql)) {
                    return false;
                }
            } else {
                if (other.sql != null) {
                    return false;
                }
            }
            // The argument lists must have the same length, and then each position is compared.
            // Byte arrays are compared by content with Arrays.equals, null matches only null, and
            // anything else uses equals, so a List argument never equals a byte[] holding the same
            // bytes.
            if (bindArgs.size() != other.bindArgs.size()) {
                return false;
            }
            for (int i = 0; i < bindArgs.size(); i ++ ) {
                if (bindArgs.get(i) instanceof byte[]
                        && other.bindArgs.get(i) instanceof byte[]) {
                    if (!Arrays.equals((byte[])bindArgs.get(i),
                            (byte[])other.bindArgs.get(i))) {
                        return false;
                    }
                } else if (bindArgs.get(i) == null) {
                    // null参数只与null相等
                    if (other.bindArgs.get(i) != null) {
                        return false;
                    }
                } else {
                    if (!bindArgs.get(i).equals(other.bindArgs.get(i))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the SQL text, which is enough for equal statements to share a hash; statements
        // that differ only in their arguments collide.
        return sql != null ? sql.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Arguments are appended after a space only when the list is non-empty: "SELECT ? [5]"
        // with arguments, plain "SELECT 1" without.
        return sql + ((bindArgs != null && !bindArgs.isEmpty()) ? " " + bindArgs : "");
    }
}
