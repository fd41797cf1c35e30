/*
 * Carries a request together with a persistence unit of work and a Spring transaction status as
 * one value; all three fields can be replaced by setters, and nothing here checks that they belong
 * together.
 */
package oracle.iam.request.repository;

import oracle.iam.request.vo.BasicRequest;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

public class UpdatableRequest {

	private TransactionStatus txnStatus;

	private UnitOfWork uow;

	private BasicRequest request;

	/**
	 * Keeps the given references as they are, without null checks.
	 */
	public UpdatableRequest(TransactionStatus txnStatus, UnitOfWork uow,
			BasicRequest request) {
		this.txnStatus = txnStatus;
		this.uow = uow;
		this.request = request;
	}

	public TransactionStatus getTxnStatus() {
		return txnStatus;
	}

	public void setTxnStatus(TransactionStatus txnStatus) {
		this.txnStatus = txnStatus;
	}

	public UnitOfWork getUow() {
		return uow;
	}

	public void setUow(UnitOfWork uow) {
		this.uow = uow;
	}

	public BasicRequest getRequest() {
		return request;
	}

	public void setRequest(BasicRequest request) {
		this.request = request;
	}

}
