package torrarix;

import common.VoidResult;
import functions.Func1;
import lambdas.BaseLambda;

/**
 * A click handler that ignores the item. It holds no state, so one shared instance serves every
 * adapter.
 */
public final class IgnoreItemClickLambda extends BaseLambda implements Func1
{
	public static final IgnoreItemClickLambda INSTANCE = new IgnoreItemClickLambda();

	@Override
	public Object invoke(Object it)
	{
		return VoidResult.INSTANCE;
	}

	public IgnoreItemClickLambda()
	{
		super(1);
	}
}
