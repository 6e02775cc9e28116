/*
 * Shows the clients from applicationStatus in a spinner and, when Next is pressed, acts on the
 * chosen one. The spinner listener stores each selection in a local variable, and the Next handler
 * reads it. If isTriggeredFromLogin is true, the selection is written to connConfig.selectedClient
 * and the loading screen opens with true. Otherwise, a changed selection goes through
 * clientManager.switchClient with the activity-scoped ScspModel before the loading screen opens
 * with false. An unchanged selection just navigates back up.
 */
package com.quavodex.ses.scspt.ui.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.ClientSelectionFragmentBinding
import com.quavodex.ses.scspt.dto.clients.ASESClient
import com.quavodex.ses.scspt.model.ClientManager
import com.quavodex.ses.scspt.model.ScspModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class ClientSelectionFragment : Hilt_ClientSelectionFragment() {
    @Inject
    lateinit var applicationStatus: ApplicationStatus

    @Inject
    lateinit var connConfig: ConnConfig

    @Inject
    lateinit var clientManager: ClientManager

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of that activity shares
     * the same instance; it is created on first access.
     */
    private val mainModel: ScspModel by lazy {
        ViewModelProvider(requireActivity()).get(ScspModel::class.java)
    }

    lateinit var layout: ClientSelectionFragmentBinding

    private val args: ClientSelectionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layout is lateinit and is read in onViewCreated, so it must be assigned here first.
        layout = ClientSelectionFragmentBinding.inflate(LayoutInflater.from(context))
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is read once here, and nothing in this class observes later changes to it.
        val clients = applicationStatus.clients.value
        val clientsAdapter = ClientsAdapter(requireContext(), clients)
        layout.clientsSpinner.adapter = clientsAdapter

        // Stays null until an item is selected, so Next without a selection passes null on.
        var selectedClient: ASESClient? = null
        layout.clientsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getItem returns the client at this index, so selectedClient follows the spinner
                // position.
                selectedClient = clientsAdapter.getItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        layout.csNextBtn.setOnClickListener {
            // Defaults to true when the navigation bundle has no such key, as fromBundle shows.
            val isNotTriggeredByUser = args.isTriggeredFromLogin

            if (isNotTriggeredByUser) {
                connConfig.selectedClient = selectedClient
                findNavController().navigate(
                    ClientSelectionFragmentDirections
                        .actionClientSelectionFragmentToLoadingFragment(isNotTriggeredByUser)
                )
            } else {
                // Comparison uses ASESClient equality, and a null selection differs from a stored
                // non-null client. In that case the let below skips switchClient, but navigation
                // still happens.
                val changedClient = (connConfig.selectedClient != selectedClient)

                if (changedClient) {
                    selectedClient?.let { clientManager.switchClient(mainModel, it) }
                    findNavController().navigate(
                        ClientSelectionFragmentDirections
                            .actionClientSelectionFragmentToLoadingFragment(isNotTriggeredByUser)
                    )
                } else {
                    // The same client is still selected, so nothing is switched or reloaded.
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Supplies rows for the spinner from the given list, with count, item and view all indexed by
     * position.
     */
    inner class ClientsAdapter(
        context: Context,
        private val clients: List<ASESClient>,
    ) : ArrayAdapter<ASESClient>(context, R.layout.item_client, clients) {

        /**
         * Inflates rows in getView from R.layout.item_client.
         */
        private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * Every row reports id 0, so ids cannot tell rows apart.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getCount(): Int {
            return clients.size
        }

        override fun getItem(position: Int): ASESClient {
            return clients[position]
        }

        /**
         * A recycled row reuses the ItemHolder kept in its tag, and a new row is inflated and
         * tagged. Only the label text changes per position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ItemHolder
            var view = convertView
            if (view == null) {
                view = inflater.inflate(R.layout.item_client, parent, false)
                holder = ItemHolder(view)
                view.tag = holder
            } else {
                holder = view.tag as ItemHolder
            }

            holder.label.text = clients[position].clientText
            // view is non-null at this point because the null branch assigns it.
            return view!!
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Drop-down rows are built the same way as the selected row, with the client text.
            return getView(position, convertView, parent)
        }

        /**
         * Looks up the selectOneTxt label once per inflated row and throws if the row or the label
         * is missing.
         */
        private inner class ItemHolder(row: View?) {
            val label: TextView

            init {
                label = row?.findViewById(R.id.selectOneTxt)!!
            }
        }
    }
}
