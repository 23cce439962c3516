package unnamed;

/**
 * 三维向量
 *
 */
public final class Vector3 {
    public static final Vector3 ZERO   = new Vector3(0.0f, 0.0f, 0.0f);
    public static final Vector3 UNIT_X = new Vector3(1, 0, 0);
    public static final Vector3 UNIT_Y = new Vector3(0, 1, 0);
    public static final Vector3 UNIT_Z = new Vector3(0, 0, 1);

    public float x;
    public float y;
    public float z;

    /**
     * 创建一个零向量.
     */
    public Vector3() {

    }

    /**
     * 赋值向量.
     */
    public Vector3(float[] _v) {
        set(_v[0], _v[1], _v[2]);
    }

    /**
     * 创建一个特定值向量.
     */
    public Vector3(float _x, float _y, float _z) {
        set(_x, _y, _z);
    }

    /**
     * 复制数据到新的向量.
     */
    public Vector3(Vector3 v) {
        copyFrom(v);
    }

    /**
     * Adds the given components to this vector.
     */
    public final void addComponents(float _x, float _y, float _z) {
        x += _x;
        y += _y;
        z += _z;
    }

    /**
     * Adds the given vector to this vector.
     */
    public final void add(Vector3 v) {
        x += v.x;
        y += v.y;
        z += v.z;
    }

    /**
     * Computes the cross product between this vector and <code>v</code>.
     *
     * @param  v The source vector
     * @return A vector which is the result of the cross product.
     */
    public final Vector3 cross(final Vector3 v)
    {
        return new Vector3(y * v.z -z * v.y,
                z * v.x - x * v.z,
                x * v.y - y * v.x);
    }

    /**
     * Returns the distance squared between this vector and the specified vector.
     *
     * @param  v The vector to be compared with.
     *
     * @return The distance squared.
     */
    public final float distanceSquared(final Vector3 v)
    {
        final float dx = x - v.x;
        final float dy = y - v.y;
        final float dz = z - v.z;
        return (dx * dx + dy * dy + dz * dz);
    }

    /**
     * 算出每个分量的商.若里面有0不会除
     */
    public final void divide(final float scalar)
    {
        if(scalar != 0.0f) {
            x /= scalar;
            y /= scalar;
            z /= scalar;
        }
    }

    /**
     * 算出两个向量得点积.
     */
    public final float dot(final Vector3 v)
    {
        return x * v.x + y * v.y + z * v.z;
    }

    /**
     * 检索(得到)向量的大小.
     */
    public final float length() {
        return (float) Math.sqrt(lengthSquared());
    }

    /**
     * 向量长度的平方.
     */
    public final float lengthSquared() {
        return x * x + y * y + z * z;
    }

    /**
     * 将各分量乘特定标量.
     */
    public final void scale(final float scalar)
    {
        x *= scalar;
        y *= scalar;
        z *= scalar;
    }

    /**
     * 将各分量分别乘以另一向量的对应分量.
     * @param v The source vector.
     */
    public final void multiplyComponents(final Vector3 v)
    {
        x *= v.x;
        y *= v.y;
        z *= v.z;
    }

    /**
     * 归一化
     * @return 向量的大小
     */
    public final float normalize() {
        float mag = length();
        if(mag != 0.0f) {
            x /= mag;
            y /= mag;
            z /= mag;
        }
        return mag;
    }

    public final boolean isSameDirection(final Vector3 v) {
        return this.dot(v) > 0;
    }

    /**
     * Directly sets the XYZ components of the vector.
     *
     * @param _x x component value.
     * @param _y y component value.
     * @param _z z component value.
     */
    public final void set(final float _x, final float _y, final float _z) {
        x = _x;
        y = _y;
        z = _z;
    }

    /**
     * Copies the XYZ components of the supplied vector.
     *
     * @param v The vector to copy from.
     */
    public final void copyFrom(Vector3 v) {
        x = v.x;
        y = v.y;
        z = v.z;
    }

    /**
     * Subtraction(两个向量相减)
     *
     * @param v2 The subtrahend of the operation
     */
    public final void subtract(Vector3 v2) {
        x -= v2.x;
        y -= v2.y;
        z -= v2.z;
    }

    public final void subtractScaled(Vector3 v2, float scale) {
        x -= v2.x * scale;
        y -= v2.y * scale;
        z -= v2.z * scale;
    }

    /**
     * Sets the vector to zero.
     */
    public final void reset() {
        set(0.0f, 0.0f, 0.0f);
    }

}
