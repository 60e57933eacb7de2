/*
 * Keeps reusable objects in a pool and hands them out through SyncPool, which wraps a pool it is
 * given and adds a Factory for filling misses and a Resetter for clearing returned objects. On the
 * way out (b), an object is taken from the wrapped pool or, if none comes back, created by the
 * factory. On the way back (a), it is reset and then given to the wrapped pool. For Poolable
 * objects, the released flag in their pool state is set on return and cleared on hand-out, so it
 * tracks whether the caller still holds the object.
 */
package app.pool;

import android.util.Log;

import e0.f_2;

public final class FactoryPools
{
    /**
     * A resetter that leaves the object untouched, for pools whose objects need no clearing before
     * reuse.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>()
    {
        @Override
        public void reset(Object object)
        {
        }
    };

    public static final class SyncPool<T> implements e0.d_2<T>
    {
        public final Factory<T> factory;
        public final e0.d_2<T> pool;
        public final Resetter<T> resetter;

        public SyncPool(e0.d_2<T> pool, Factory<T> factory, Resetter<T> resetter)
        {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * The released flag is set before the reset, so an object is already marked released while
         * the resetter and the wrapped pool see it; the result of the wrapped pool's a is passed
         * back unchanged.
         */
        @Override
        public boolean a(T instance)
        {
            // Poolable objects must return a PoolState.Default from getPoolState, or the cast
            // throws ClassCastException.
            if (instance instanceof Poolable)
            {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).released = true;
            }
            this.resetter.reset(instance);
            return this.pool.a(instance);
        }

        @Override
        public T b()
        {
            T instance = this.pool.b();
            // A null from the wrapped pool means nothing was reused, so the factory builds a fresh
            // instance, logged only when verbose logging (level 2) is enabled for the tag.
            if (instance == null)
            {
                instance = this.factory.create();

                if (Log.isLoggable("FactoryPools", 2))
                {
                    StringBuilder message = androidx.activity.c_2.a("Created new ");
                    message.append(instance.getClass());

                    Log.v("FactoryPools", message.toString());
                }
            }
            // Reused and newly created Poolable objects alike leave here with released cleared.
            if (instance instanceof Poolable)
            {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).released = false;
            }
            return (T) instance;
        }
    }

    public interface Factory<T>
    {
        T create();
    }

    public interface Resetter<T>
    {
        void reset(T t);
    }

    /**
     * The size goes to the f_2 constructor, and the no-op resetter is used, so returned objects
     * are stored as they are.
     */
    public static <T extends FactoryPools.Poolable> e0.d_2<T> createPool(int size, Factory<T> factory)
    {
        f_2 pool = new f_2<>(size);
        Resetter<?> resetter = EMPTY_RESETTER;
        return new SyncPool(pool, factory, resetter);
    }


    public interface Poolable
    {
        PoolState getPoolState();
    }
}
