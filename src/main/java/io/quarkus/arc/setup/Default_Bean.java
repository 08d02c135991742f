package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A bean of one class, in the given scope, whose instances the given supplier creates. A
 * normal-scoped bean hands out the client proxy made by its proxy function, which resolves the
 * contextual instance on each call.
 */
public class Default_Bean<T> implements InjectableBean<T> {

    private final Class<T> beanClass;
    private final Class<? extends Annotation> scope;
    private final Supplier<T> creator;
    private final T proxy;

    public Default_Bean(Class<T> beanClass, Class<? extends Annotation> scope, Supplier<T> creator,
            Function<InjectableBean<T>, T> proxyFactory) {
        this.beanClass = beanClass;
        this.scope = scope;
        this.creator = creator;
        this.proxy = proxyFactory == null ? null : proxyFactory.apply(this);
    }

    public Default_Bean(Class<T> beanClass, Class<? extends Annotation> scope, Supplier<T> creator) {
        this(beanClass, scope, creator, null);
    }

    @Override
    public String getIdentifier() {
        return beanClass.getName();
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(beanClass, Object.class);
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return creator.get();
    }

    /**
     * The client proxy of a normal-scoped bean; otherwise the instance that the scope's context
     * holds, which creates it once.
     */
    @Override
    public T get(CreationalContext<T> creationalContext) {
        return proxy != null ? proxy : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
