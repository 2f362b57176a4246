/*
 * Test screen that lists available packages, filters them as the user types and assigns a tapped
 * one to the pump. Dependencies are injected in onCreate before the views are built. onStart
 * starts watching the pump connection and loading packages, and onStop drops those subscriptions.
 * Every subscription goes into one CompositeDisposable, so all work started between onStart and
 * onStop ends together. A tap fills the search field with the package name and then calls the
 * assignment use case with the package id and name.
 */
package com.pririrex.minimed.fota.testui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririrex.minimed.fota.binding.PackageVersionSetupBinding
import com.pririrex.minimed.fota.bl.assignpackage.AssignPackageToPumpUseCase
import com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCase
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TeneoPackageVersionSetupActivity : Activity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var fotaComponent: AssignPackageToPumpUseCase

    @Inject
    lateinit var updateRepository: GetAvailablePackagesUseCase

    @Inject
    lateinit var connectionManager: PumpConnectionManager

    private lateinit var binding: PackageVersionSetupBinding

    private lateinit var listAdapter: PackageListAdapter

    private val disposables = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, as dagger-android requires, so the fields are set before
        // anything in the activity can read them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        bindViews()
        configureViews()
    }

    override fun onStart() {
        super.onStart()
        // Both subscriptions start again on every onStart, because onStop clears them.
        observeUpdates()
        loadPackages()
    }

    override fun onStop() {
        stopUpdate()
        super.onStop()
    }

    private fun bindViews() {
        binding = PackageVersionSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun configureViews() {
        // The adapter hands back only the description, and the activity splits it into name and
        // id.
        listAdapter = PackageListAdapter { description -> onPackageClicked(description.name, description.id) }
        binding.packageVersionsList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.packageVersionsList.adapter = listAdapter

        // Filters the package list by the entered text
        binding.searchPackageVersionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the one made by onPackageClicked, so a tap narrows
                // the list to names containing the tapped name.
                listAdapter.filter.filter(s)
            }
        })
    }

    private fun onPackageClicked(name: String, id: String) {
        // Setting the text fires the TextWatcher above before the assignment starts.
        binding.searchPackageVersionEdit.setText(name)
        assignPackage(name, id)
    }

    private fun assignPackage(name: String, id: String) {
        // The id is passed first, then the name. Success shows the package name as a toast, and
        // failure shows the error's text.
        fotaComponent.setPackageIdForPump(id, name)
            .doOnSubscribe { disposables.add(it) }
            .subscribe({ showMessage(name) }, { showMessage(it.toString()) })
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun observeUpdates() {
        // An absent connection value maps to empty text, which blanks the serial number label.
        connectionManager.observeConnectionInfo().toObservable().observeOn(AndroidSchedulers.mainThread())
            .map { it.orElse(null)?.toString().orEmpty() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe { binding.pumpSerialNumberText.text = it }
    }

    private fun loadPackages() {
        // Fetched on the io scheduler. The list and any error toast are handled on the main
        // thread.
        updateRepository.getAvailablePackages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe({ listAdapter.setItems(it) }, { showMessage(it.toString()) })
    }

    private fun stopUpdate() {
        // Uses clear rather than dispose, which keeps the CompositeDisposable usable for the
        // subscriptions added on the next onStart.
        disposables.clear()
    }
}
