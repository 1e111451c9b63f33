/*
 * Hosts the AI assistant screen with an AiMainViewModel scoped to the main navigation graph, so
 * fragments on that graph share one instance. It also defines the tabs the screen can show, each
 * with a fragment factory and a title.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentAiMainBinding
import co.eldarel.emailproviders.presentation.aiAssistant.history.AiHistoryFragment
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesRequestFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.WriteFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiMainFragment :
    BaseFragment<AiMainViewModel, FragmentAiMainBinding>(FragmentAiMainBinding::inflate) {
    /**
     * hiltNavGraphViewModels ties the view model's lifetime to nav_main_graph rather than to this
     * fragment, so it survives moves between destinations in that graph.
     */
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Every getFragment call builds a fresh fragment, so a caller that needs a single instance
     * must keep it.
     */
    enum class Tab {
        Write, Templates, AiHistory, GrammarCheck, Response, TemplatesRequest;

        fun getFragment(): Fragment = when (this) {
            Write -> WriteFragment()
            Templates -> TemplatesFragment()
            Response -> ResponseFragment()
            TemplatesRequest -> TemplatesRequestFragment()
            GrammarCheck -> GrammarCheckFragment()
            AiHistory -> AiHistoryFragment()
        }
        /**
         * Titles match the constant names. Because both when expressions are exhaustive, a new
         * constant will not compile until both functions handle it.
         */
        fun getTitle(): String = when (this) {
            Write -> "Write"
            Templates -> "Templates"
            Response -> "Response"
            TemplatesRequest -> "TemplatesRequest"
            GrammarCheck -> "GrammarCheck"
            AiHistory -> "AiHistory"
        }
    }
}
