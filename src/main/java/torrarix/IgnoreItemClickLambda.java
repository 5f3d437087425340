/*
 * Singleton item-click function that ignores its argument and returns Unit, so list row clicks
 * have no effect.
 */
package torrarix;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreItemClickLambda extends Lambda implements Function1
{
	public static final IgnoreItemClickLambda INSTANCE = new IgnoreItemClickLambda();

	@Override
	public Object invoke(Object it)
	{
		return Unit.INSTANCE;
	}

	public IgnoreItemClickLambda()
	{
		super(1);
	}
}
