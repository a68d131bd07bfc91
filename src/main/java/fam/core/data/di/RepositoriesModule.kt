/*
 * Maps each repository interface to its implementation for Hilt, all scoped to the
 * application-wide singleton component. Consumers ask for the interface, and Dagger builds the
 * Impl, along with whatever it injects, the first time it is requested, then reuses that one
 * instance everywhere. SearchRepository alone comes from the domain repository package. Every
 * other interface is imported from the same package as the Impl classes.
 */
package fam.core.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fam.core.domain.repository.SearchRepository
import javax.inject.Singleton
import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl
import unnamed.BannersRepository
import unnamed.BannersRepositoryImpl
import unnamed.CarouselRepository
import unnamed.CarouselRepositoryImpl
import unnamed.CategoryRepository
import unnamed.CategoryRepositoryImpl
import unnamed.ChannelRepository
import unnamed.ChannelRepositoryImpl
import unnamed.CommentRepository
import unnamed.CommentRepositoryImpl
import unnamed.ContactRepository
import unnamed.ContactRepositoryImpl
import unnamed.DynamicPageRepository
import unnamed.DynamicPageRepositoryImpl
import unnamed.IpRepository
import unnamed.IpRepositoryImpl
import unnamed.LiveChannelRepository
import unnamed.LiveChannelRepositoryImpl
import unnamed.MetaDataRepository
import unnamed.MetaDataRepositoryImpl
import unnamed.PagesRepository
import unnamed.PagesRepositoryImpl
import unnamed.PlayRepository
import unnamed.PlayRepositoryImpl
import unnamed.PollsRepository
import unnamed.PollsRepositoryImpl
import unnamed.ProfileRepository
import unnamed.ProfileRepositoryImpl
import unnamed.ScreenRepository
import unnamed.ScreenRepositoryImpl
import unnamed.SearchRepositoryImpl
import unnamed.ServerTimeRepository
import unnamed.ServerTimeRepositoryImpl
import unnamed.SubscriptionsRepository
import unnamed.SubscriptionsRepositoryImpl
import unnamed.UpdateRepository
import unnamed.UpdateRepositoryImpl
import unnamed.UserActivityRepository
import unnamed.UserActivityRepositoryImpl
import unnamed.VideoCategoryRepository
import unnamed.VideoCategoryRepositoryImpl
import unnamed.VideoRepository
import unnamed.VideoRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoriesModule {
    /**
     * The parameter type is the class Dagger builds and the return type is the key it is injected
     * under. These methods are never called directly.
     */
    @Binds
    @Singleton
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    /**
     * The name repeats "Repository", as several below do. Dagger ignores method names, so renaming
     * one changes nothing in the graph.
     */
    @Binds
    @Singleton
    abstract fun bindPlayRepositoryRepository(impl: PlayRepositoryImpl): PlayRepository

    @Binds
    @Singleton
    abstract fun bindSubscriptionsRepository(impl: SubscriptionsRepositoryImpl): SubscriptionsRepository

    @Binds
    @Singleton
    abstract fun bindServerTimeRepository(impl: ServerTimeRepositoryImpl): ServerTimeRepository

    @Binds
    @Singleton
    abstract fun bindChannelRepository(impl: ChannelRepositoryImpl): ChannelRepository

    @Binds
    @Singleton
    abstract fun bindLiveChannelRepository(impl: LiveChannelRepositoryImpl): LiveChannelRepository

    @Binds
    @Singleton
    abstract fun bindVideoRepository(impl: VideoRepositoryImpl): VideoRepository

    @Binds
    @Singleton
    abstract fun bindBannersRepository(impl: BannersRepositoryImpl): BannersRepository

    @Binds
    @Singleton
    abstract fun bindCategoryRepository(impl: CategoryRepositoryImpl): CategoryRepository

    @Binds
    @Singleton
    abstract fun bindVideoCategoryRepository(impl: VideoCategoryRepositoryImpl): VideoCategoryRepository

    @Binds
    @Singleton
    abstract fun bindCommentRepository(impl: CommentRepositoryImpl): CommentRepository

    @Binds
    @Singleton
    abstract fun bindCarouselRepository(impl: CarouselRepositoryImpl): CarouselRepository

    @Binds
    @Singleton
    abstract fun bindPagesRepositoryRepository(impl: PagesRepositoryImpl): PagesRepository

    @Binds
    @Singleton
    abstract fun bindProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    /**
     * This interface lives in fam.core.domain.repository, unlike the others. SearchRepositoryImpl
     * must still be a subtype of it, or the build fails.
     */
    @Binds
    @Singleton
    abstract fun bindSearchRepositoryRepository(impl: SearchRepositoryImpl): SearchRepository

    @Binds
    @Singleton
    abstract fun bindContactRepository(impl: ContactRepositoryImpl): ContactRepository

    @Binds
    @Singleton
    abstract fun bindDynamicPageRepositoryRepository(impl: DynamicPageRepositoryImpl): DynamicPageRepository

    @Binds
    @Singleton
    abstract fun bindScreenRepository(impl: ScreenRepositoryImpl): ScreenRepository

    @Binds
    @Singleton
    abstract fun bindPollsRepository(impl: PollsRepositoryImpl): PollsRepository

    @Binds
    @Singleton
    abstract fun bindIpRepository(impl: IpRepositoryImpl): IpRepository

    @Binds
    @Singleton
    abstract fun bindMetaDataRepositoryRepository(impl: MetaDataRepositoryImpl): MetaDataRepository

    @Binds
    @Singleton
    abstract fun bindUserActivityRepository(impl: UserActivityRepositoryImpl): UserActivityRepository

    /**
     * Adding a repository means adding one more method like this. Binding the same interface twice
     * makes Dagger report a duplicate binding at build time.
     */
    @Binds
    @Singleton
    abstract fun bindUpdateRepository(impl: UpdateRepositoryImpl): UpdateRepository
}
