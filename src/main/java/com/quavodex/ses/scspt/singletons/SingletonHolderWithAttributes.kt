package com.quavodex.ses.scspt.singletons

/**
 * Делаем Lazy Singleton с двумя аттрибутами, которые необходимы for creator.
 *
 * @property [creator] функция, которая создает экземпляр;
 * @constructor Создает ленивую синглтонную инициализацию с аттрибутами;
 */
open class SingletonHolderWithAttributes<in A, in B, out T>(creator: (A, B) -> T) {

    private var creator: ((A, B) -> T)? = creator
    @Volatile
    private var instance: T? = null

    /**
     * Only args[0] and args[1] are used; fewer than two arguments throws, and the wrong types fail
     * at the cast.
     */
    fun getInstance(vararg args: Any): T {
        // Once created, later arguments are ignored until clean() is called.
        return instance ?: synchronized(this) {
            instance ?: creator!!(args[0] as A, args[1] as B).also{
                instance = it
            }
        }
    }

    /**
     * Очищает экземпляр, чтобы позже можно было
     * создать новый с другими аттрибутами
     */
    fun clean()
    {
        // The creator is kept, so the next getInstance builds a new instance with new arguments.
        instance = null
    }

}
